package sydetor.model.pattern;

import sydetor.model.proposition.Proposition;

/**
 * A Response is a pattern that specifies that a proposition Q responds to a proposition P: each P is followed by a Q.
 * 
 */
public class Response extends Pattern
{
	/**
	 * Second proposition of the pattern.
	 */
	protected Proposition Q;
	
	/**
	 * Creates a Response where Q responds to P.
	 * 
	 * @param P
	 * @param Q
	 */
	public Response(Proposition P, Proposition Q)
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
