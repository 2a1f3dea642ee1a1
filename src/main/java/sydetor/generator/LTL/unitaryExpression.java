package sydetor.generator.LTL;

/**
 * Expression made of a unary operator (!, X, <> or []) applied to one operand.
 */
public class unitaryExpression extends expression {
	
	/**
	 * Creates a unary expression with no operator yet.
	 */
	public unitaryExpression()
	{
		super();
	}
	
	/**
	 * Creates a unary expression with the given operator.
	 * @param operatorType Type of the operator.
	 */
	public unitaryExpression(int operatorType)
	{
		super();
		op.setType(operatorType);
	}
	
	/**
	 * Creates an expression with no operator over a variable of the given name; it prints as
	 * that name.
	 * @param name Name of the variable.
	 */
	public unitaryExpression(String name)
	{
		super();
		op1 = new variableExpression(name);
	}
	
	/**
	 * Prints "OPoperand", in parentheses when has_parentesis is set.
	 */
	public String getName()
	{
		String n = op.getName() + operandName(op1);
		if (has_parentesis)
			return "(" + n + ")";
		return n;
	}
	
	/**
	 * Returns 1, the type of a unary expression.
	 */
	public int getType()
	{
		return 1;
	}
}
