package sydetor.generator.LTL;

/**
 * Expression made of a binary operator (AND, OR, ->, U or &r) between two operands.
 */
public class binaryExpression extends expression {
	
	/**
	 * Creates a binary expression with no operator yet.
	 */
	public binaryExpression()
	{
		super();
	}
	
	/**
	 * Creates a binary expression with the given operator.
	 * @param operatorType Type of the operator.
	 */
	public binaryExpression(int operatorType)
	{
		super();
		op.setType(operatorType);
	}
	
	/**
	 * Prints "left OP right", in parentheses when has_parentesis is set.
	 */
	public String getName()
	{
		String n = operandName(op1) + " " + op.getName() + " " + operandName(op2);
		if (has_parentesis)
			return "(" + n + ")";
		return n;
	}
	
	/**
	 * Returns 2, the type of a binary expression.
	 */
	public int getType()
	{
		return 2;
	}
}
