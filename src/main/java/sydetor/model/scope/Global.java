package sydetor.model.scope;

/**
 * A Global is a scope that specifies that a behavior should occur in every state.
 * 
 */
public class Global extends Scope
{
	/**
	 * Creates a Global that specifies that a behavior should occur in every state.
	 */
	public Global()
	{}
}
