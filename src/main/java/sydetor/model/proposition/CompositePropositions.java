package sydetor.model.proposition;

/**
 * A CompositePropositions combines atomic propositions into one proposition of a given type,
 * one of AtLeastOneC, AtLeastOneH, AtLeastOneE, ParallelC, ParallelH, ParallelE, ConsecutiveC,
 * ConsecutiveH, ConsecutiveE, EventualC, EventualH and EventualE.
 * 
 */
public class CompositePropositions extends Proposition
{
	/**
	 * Type of the composite proposition.
	 */
	protected String type;
	
	/**
	 * Propositions that are combined.
	 */
	protected Proposition[] atomicPropositions;
	
	/**
	 * Creates a CompositePropositions of the given type over the given propositions.
	 * 
	 * @param name
	 * @param description
	 * @param type
	 * @param atomicPropositions
	 */
	public CompositePropositions(String name, String description, String type, Proposition[] atomicPropositions)
	{
		super(name, description);
		this.type = type;
		this.atomicPropositions = atomicPropositions;
	}
	
	/**
	 * Returns the type of the composite proposition.
	 */
	public String getPropositionType()
	{
		return type;
	}
	
	/**
	 * Returns the propositions that are combined.
	 */
	public Proposition[] getAtomicPropositions()
	{
		return atomicPropositions;
	}
}
