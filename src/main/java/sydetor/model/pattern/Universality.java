package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A Universality is a pattern that specifies that a given proposition P always hold.
 * 
 */
public class Universality extends Pattern
{
	/**
	 * Creates a Universality with P that always holds.
	 * 
	 * @param P
	 */
	public Universality(Proposition P)
	{
		// P is stored as given; null is not rejected.
		this.P = P;
	}

}
