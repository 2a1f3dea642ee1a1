package sydetor.model.scope;

import sydetor.model.proposition.Proposition;

/**
 * A BetweenLandR is a scope that specifies that a behavior should occur in each interval that starts
 * with L and ends with the next R; an interval whose R never comes is left out.
 * 
 */
public class BetweenLandR extends Scope
{
	/**
	 * Proposition that opens the scope.
	 */
	protected Proposition L;
	
	/**
	 * Proposition that closes the scope.
	 */
	protected Proposition R;
	
	/**
	 * Creates a BetweenLandR of the intervals from L to R.
	 * 
	 * @param L
	 * @param R
	 */
	public BetweenLandR(Proposition L, Proposition R)
	{
		this.L = L;
		this.R = R;
	}
	
	/**
	 * Returns the proposition L.
	 */
	public Proposition getL()
	{
		return L;
	}
	
	/**
	 * Returns the proposition R.
	 */
	public Proposition getR()
	{
		return R;
	}
}
