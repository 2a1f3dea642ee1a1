package sydetor.model.scope;

/**
 * Abstract class used by each specific scope. 
 * 
 */
public abstract class Scope
{
	
	/**
	 * Returns the scope type that is described as String value. 
	 */
	public String getScopeType()
	{
		// Because these are instanceof checks, a subclass of a listed scope reports its parent's
		// name. Unlisted scopes give "Undefined".
		if (this instanceof AfterL )
		{
			return "After L";
		}
		if (this instanceof AfterLuntilR )
		{
			return "After L until R";
		}
		if (this instanceof BeforeR )
		{
			return "Before R";
		}
		
		if (this instanceof BetweenLandR )
		{
			return "Between L and R";
		}
		
		if (this instanceof Global )
		{
			return "Global";
		}
		return "Undefined";
	}
	
	
	
}
