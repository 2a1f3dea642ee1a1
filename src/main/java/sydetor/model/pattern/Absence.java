package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A Absence is a pattern that specifies that it is forbidden for a given proposition P to happen.
 * 
 */
public class Absence extends Pattern
{
	/**
	 * Creates a Absence with P that will never occur.
	 * 
	 * @param P
	 */
	public Absence(Proposition P)
	{
		// P is stored as given; null is not rejected.
		this.P = P;
	}

}
