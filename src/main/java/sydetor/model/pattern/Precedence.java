package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A Precedence is a pattern that specifies that a proposition Q precedes a proposition P: P does not occur before Q has occurred.
 * 
 */
public class Precedence extends Pattern
{
	/**
	 * Second proposition of the pattern.
	 */
	protected Proposition Q;
	
	/**
	 * Creates a Precedence where Q precedes P.
	 * 
	 * @param P
	 * @param Q
	 */
	public Precedence(Proposition P, Proposition Q)
	{
		this.P = P;
		this.Q = Q;
	}
	
	/**
	 * Returns the proposition Q.
	 */
	public Proposition getQ()
	{
		return Q;
	}
}
