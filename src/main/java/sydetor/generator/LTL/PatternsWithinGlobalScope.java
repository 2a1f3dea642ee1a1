package sydetor.generator.LTL;

/**
 * Builds the formula trees of the five patterns within the global scope. The root of each tree
 * prints its own parentheses, so that its text can be pasted into a composite proposition.
 */
public class PatternsWithinGlobalScope {
	
	/**
	 * Pattern code: 34 absence, 35 existence, 36 precedence, 37 strict precedence, 38 response,
	 * -1 none.
	 */
	public operator_t op;
	
	/**
	 * Constructor.
	 * @param type Pattern code.
	 */
	public PatternsWithinGlobalScope(int type){
		op = new operator_t(type);
	}
	
	/**
	 * Builds a unary node of the given operator over op1.
	 */
	static expression unary(int type, expression op1){
		expression result = new unitaryExpression(type);
		result.op1 = op1;
		return result;
	}
	
	/**
	 * Builds a binary node of the given operator between op1 and op2, in parentheses.
	 */
	static expression binary(expression op1, int type, expression op2){
		expression result = new binaryExpression(type); result.has_parentesis = true;
		result.op1 = op1;
		result.op2 = op2;
		return result;
	}
	
	/**
	 * P never occurs: !(<>P).
	 */
	public static expression get_absence_of_P(CompositeProposition P){
		expression result = unary(4, unary(6, P)); result.has_parentesis = true;
		return result;
	}
	
	/**
	 * P occurs: <>P.
	 */
	public static expression get_existence_of_P(CompositeProposition P){
		expression result = unary(6, P); result.has_parentesis = true;
		return result;
	}
	
	/**
	 * P does not occur before the first Q: !((!Q) U (P AND !Q)).
	 */
	public static expression get_Q_precedes_P(CompositeProposition P, CompositeProposition Q){
		expression result = unary(4, binary(unary(4, Q), 3, binary(P, 0, unary(4, Q)))); result.has_parentesis = true;
		return result;
	}
	
	/**
	 * P does not occur before, nor in the state of, the first Q: !((!Q) U P).
	 */
	public static expression get_Q_strictly_precedes_P(CompositeProposition P, CompositeProposition Q){
		expression result = unary(4, binary(unary(4, Q), 3, P)); result.has_parentesis = true;
		return result;
	}
	
	/**
	 * Each P is followed by a Q from its last state on: [](P -> (P ANDl <>Q)).
	 */
	public static expression get_Q_responds_to_P(CompositeProposition P, CompositeProposition Q){
		expression result = unary(7, binary(P, 2, Parser.get_P_ANDl_A_expand(P, unary(6, Q)))); result.has_parentesis = true;
		return result;
	}
}
