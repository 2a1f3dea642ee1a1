package sydetor.generator.LTL;

/**
 * Operator of an expression, with the place where it starts in the text it was read from.
 * Types 0 to 8 are the operators AND, OR, ->, U, !, X, <>, [] and &r; type -1 is no operator, and
 * types 11 to 43 are the codes of the composite propositions and patterns, which have no symbol.
 */
public class operator_t {
	
	private int type;
	private int location;
	
	/**
	 * Creates an operator of type -1 (no operator).
	 */
	public operator_t()
	{
		type = -1;
	}
	
	/**
	 * Creates an operator of the given type.
	 * @param type Type of the operator.
	 */
	public operator_t(int type)
	{
		this.type = type;
	}
	
	/**
	 * Returns the type of the operator.
	 */
	public int getType()
	{
		return type;
	}
	
	/**
	 * Sets the type of the operator.
	 * @param type Type of the operator.
	 */
	public void setType(int type)
	{
		this.type = type;
	}
	
	/**
	 * Sets the type of the operator and the place where it starts in the text.
	 * @param type Type of the operator.
	 * @param location Index of its first character.
	 */
	public void setType(int type, int location)
	{
		this.type = type;
		this.location = location;
	}
	
	/**
	 * Returns the index of the operator's first character.
	 */
	public int getLocationStart()
	{
		return location;
	}
	
	/**
	 * Returns the index just after the operator's text.
	 */
	public int getLocationEnd()
	{
		return location + getName().length();
	}
	
	/**
	 * Returns the operator's text, or "" for a type that has no symbol.
	 */
	public String getName()
	{
		switch (type)
		{
			case 0: return "AND";
			case 1: return "OR";
			case 2: return "->";
			case 3: return "U";
			case 4: return "!";
			case 5: return "X";
			case 6: return "<>";
			case 7: return "[]";
			case 8: return "&r";
			default: return "";
		}
	}
}
