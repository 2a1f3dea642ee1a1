package sydetor.generator.LTL;

/**
 * Node of an LTL formula tree: a variable, a unary or binary operator over its operands, or a
 * composite proposition. The queries written here are those of the unary and binary nodes;
 * variableExpression and CompositeProposition override them.
 */
public abstract class expression {
	
	/** Operator of the node. */
	public operator_t op = new operator_t();
	/** First operand, the only one of a unary node. */
	public expression op1;
	/** Second operand of a binary node. */
	public expression op2;
	/** Whether the node prints itself in parentheses. */
	public boolean has_parentesis;
	/** Whether get_P_ANDr_Q_expand takes the node as one state. */
	public boolean isAtomic;
	/** Mark set by Parser.special_mark_last_max_propositional_formula. */
	public boolean isLastMaxPropositionalFormula;
	/** Type of the composite proposition that this tree was parsed from. */
	public int typeOfCompositeProposition;
	
	/**
	 * Returns the expression as LTL text.
	 */
	public abstract String getName();
	
	/**
	 * Returns 0 for a variable, 1 for a unary, 2 for a binary node and 3 for a composite
	 * proposition.
	 */
	public abstract int getType();
	
	/**
	 * Text of an operand: a binary node that does not print its own parentheses gets them here,
	 * so that the text reads back as the same tree.
	 */
	static String operandName(expression e)
	{
		if (e.getType() == 2 && !e.has_parentesis)
			return "(" + e.getName() + ")";
		return e.getName();
	}
	
	boolean isOfType_NOT_R()
	{
		return op.getType() == 4;
	}
	
	boolean isOfType_R_OR_Rprime()
	{
		return op.getType() == 1;
	}
	
	boolean isOfType_R_AND_Rprime()
	{
		return op.getType() == 0;
	}
	
	boolean isOfType_R_IMPLIES_Rprime()
	{
		return op.getType() == 2;
	}
	
	boolean isOfType_NEXT_R()
	{
		return op.getType() == 5;
	}
	
	boolean isOfType_EVENTUAL_R()
	{
		return op.getType() == 6;
	}
	
	boolean isOfType_GLOBAL_R()
	{
		return op.getType() == 7;
	}
	
	boolean isOfType_R_UNTIL_Rprime()
	{
		return op.getType() == 3;
	}
	
	boolean hasLTL_Temp_Op()
	{
		int t = op.getType();
		return t == 3 || t == 5 || t == 6 || t == 7 || op1.hasLTL_Temp_Op() || (op2 != null && op2.hasLTL_Temp_Op());
	}
	
	boolean isPropositionalFormula()
	{
		int t = op.getType();
		return (t == 0 || t == 1 || t == 2 || t == 4) && op1.isPropositionalFormula()
				&& (op2 == null || op2.isPropositionalFormula());
	}
	
	boolean has_ANDr_Operator()
	{
		return op.getType() == 8 || op1.has_ANDr_Operator() || (op2 != null && op2.has_ANDr_Operator());
	}
	
	boolean hasVariableName(String variable)
	{
		// only a variable has a name
		return false;
	}
	
	boolean isEqualTo(expression expr)
	{
		return expr.getType() == getType() && expr.op.getType() == op.getType() && op1.isEqualTo(expr.op1)
				&& (op2 == null || op2.isEqualTo(expr.op2));
	}
	
	/**
	 * Same rule as variableExpression's: this node is one of expr's direct operands, or expr
	 * itself when expr is a variable.
	 */
	boolean isPropositionalSubformulaOf(expression expr)
	{
		switch (expr.getType())
		{
			case 2: // binary expression
				return isEqualTo(expr.op1) || isEqualTo(expr.op2);
			case 0: // variable
				return isEqualTo(expr);
			case 1: // unary expression
				return isEqualTo(expr.op1);
		}
		return false;
	}
	
	/**
	 * Counts the times this node appears in expr1, with the same stops as variableExpression's
	 * count: below the top level the operators 3, 5, 6 and 7, and a 4 applied to this node.
	 */
	int getNumOfTimesASubformulaAppearsInExpression(expression expr1, boolean firstRun)
	{
		if (isEqualTo(expr1))
			return 1;
		int t = expr1.op.getType();
		if (!isPropositionalSubformulaOf(expr1) || (!firstRun && (t == 3 || t == 5 || t == 6 || t == 7))
				|| (t == 4 && expr1.op1.isEqualTo(this)))
			return 0;
		int counter = getNumOfTimesASubformulaAppearsInExpression(expr1.op1, false);
		if (expr1.getType() == 2)
			counter = counter + getNumOfTimesASubformulaAppearsInExpression(expr1.op2, false);
		return counter;
	}
	
	boolean isMaximalPropositionalSubformulaOf(expression expr1)
	{
		return getNumOfTimesASubformulaAppearsInExpression(expr1, true) == 1;
	}
	
	/**
	 * Returns (this AND C) when this node is marked; otherwise attaches C under the operand that
	 * holds the mark and returns this node, or null when no node below is marked.
	 */
	expression attach_AND_C_to_last_max_propositional_formula(expression C)
	{
		if (isLastMaxPropositionalFormula)
		{
			expression temp = new binaryExpression(0);
			temp.has_parentesis = true;
			temp.op1 = this;
			temp.op2 = C;
			temp.isAtomic = true;
			return temp;
		}
		expression temp = op1.attach_AND_C_to_last_max_propositional_formula(C);
		if (temp != null)
		{
			op1 = temp;
			return this;
		}
		temp = (op2 == null) ? null : op2.attach_AND_C_to_last_max_propositional_formula(C);
		if (temp != null)
		{
			op2 = temp;
			return this;
		}
		return null;
	}
}
