package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A StrictPrecedence is a pattern that specifies that a proposition Q strictly precedes a proposition P: P does not occur before, nor in the same state as, the first Q.
 * 
 */
public class StrictPrecedence extends Pattern
{
	/**
	 * Second proposition of the pattern.
	 */
	protected Proposition Q;
	
	/**
	 * Creates a StrictPrecedence where Q strictly precedes P.
	 * 
	 * @param P
	 * @param Q
	 */
	public StrictPrecedence(Proposition P, Proposition Q)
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
