package sydetor.model.scope;

import sydetor.model.proposition.Proposition;

/**
 * A AfterLuntilR is a scope that specifies that a behavior should occur in each interval that starts
 * with L and ends with the next R, or goes on to the end when no R comes.
 * 
 */
public class AfterLuntilR extends Scope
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
	 * Creates a AfterLuntilR of the intervals from L until R.
	 * 
	 * @param L
	 * @param R
	 */
	public AfterLuntilR(Proposition L, Proposition R)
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
