package sydetor.model.proposition;

/**
 * A Proposition is a named atomic statement that holds or not in a state.
 * 
 */
public class Proposition
{
	/**
	 * Name of the proposition, as it is printed in the LTL formula.
	 */
	protected String name;
	
	/**
	 * Free text that describes the proposition.
	 */
	protected String description;
	
	/**
	 * Creates a Proposition with its name and description.
	 * 
	 * @param name
	 * @param description
	 */
	public Proposition(String name, String description)
	{
		this.name = name;
		this.description = description;
	}
	
	/**
	 * Returns the name of the proposition.
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Returns the proposition type, "Atomic" for a plain proposition.
	 */
	public String getPropositionType()
	{
		return "Atomic";
	}
}
