package sydetor.model.property;

import sydetor.model.pattern.Pattern;
import sydetor.model.scope.Scope;

/**
 * A Property is a pattern that must hold within a scope.
 * 
 */
public class Property
{
	/**
	 * Scope where the pattern must hold.
	 */
	protected Scope scope;
	
	/**
	 * Pattern of the property.
	 */
	protected Pattern pattern;
	
	/**
	 * Creates a Property with its scope and pattern.
	 * 
	 * @param scope
	 * @param pattern
	 */
	public Property(Scope scope, Pattern pattern)
	{
		this.scope = scope;
		this.pattern = pattern;
	}
	
	/**
	 * Returns the scope of the property.
	 */
	public Scope getScope()
	{
		return scope;
	}
	
	/**
	 * Returns the pattern of the property.
	 */
	public Pattern getPattern()
	{
		return pattern;
	}
}
