package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A Existence is a pattern that specifies that it is mandatory for a given proposition P to occur,
 * having any number of occurrences.
 * 
 */
public class Existence extends Pattern
{
	/**
	 * Creates an Existence with P that must occur.
	 * 
	 * @param P
	 */
	public Existence(Proposition P)
	{
		// P is stored as given; null is not rejected.
		this.P = P;
	}

}
