package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * Base class used by each specific pattern. 
 * 
 */
public class Pattern
{
	/**
	 * Proposition for the pattern.
	 */
	protected Proposition P; 
	
	/**
	 * Returns pattern type that is described as String value. 
	 */
	public String getPatternType()
	{
		// These are instanceof checks in this order, so a subclass of a listed pattern reports
		// that pattern's name. A plain Pattern or an unlisted subclass gives "Undefined".
		if (this instanceof Absence)
		{
			return "Absence";
		}
		if (this instanceof Existence)
		{
			return "Existence";
		}
		if (this instanceof Precedence)
		{
			return "Precedence";
		}
		if (this instanceof Response)
		{
			return "Response";
		}
		if (this instanceof StrictPrecedence)
		{
			return "StrictPrecedence";
		}
		if (this instanceof Universality)
		{
			return "Universality";
		}
		return "Undefined";
	}
	public Proposition getP()
	{
		return P;
	}
	public void setP(Proposition p)
	{
		P = p;
	}
}
