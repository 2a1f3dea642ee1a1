package sydetor.model.scope;

import sydetor.model.proposition.Proposition;

/**
 * A AfterL is a scope that specifies that a behavior should occur after the first occurrence of
 * a proposition L.
 * 
 */
public class AfterL extends Scope
{
	/**
	 * Proposition that opens the scope.
	 */
	protected Proposition L;
	
	/**
	 * Creates a AfterL that starts at the first L.
	 * 
	 * @param L
	 */
	public AfterL(Proposition L)
	{
		this.L = L;
	}
	
	/**
	 * Returns the proposition L.
	 */
	public Proposition getL()
	{
		return L;
	}
}
