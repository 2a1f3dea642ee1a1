package sydetor.model.scope;

import sydetor.model.proposition.Proposition;

/**
 * A BeforeR is a scope that specifies that a behavior should occur before the first occurrence
 * of a proposition R.
 * 
 */
public class BeforeR extends Scope
{
	/**
	 * Proposition that closes the scope.
	 */
	protected Proposition R;
	
	/**
	 * Creates a BeforeR that ends at the first R.
	 * 
	 * @param R
	 */
	public BeforeR(Proposition R)
	{
		this.R = R;
	}
	
	/**
	 * Returns the proposition R.
	 */
	public Proposition getR()
	{
		return R;
	}
}
