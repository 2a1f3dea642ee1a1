package sydetor.generator.LTL;

import static sydetor.generator.LTL.PatternsWithinGlobalScope.binary;
import static sydetor.generator.LTL.PatternsWithinGlobalScope.unary;

/**
 * Builds the formula trees of the five patterns within the before-R scope. Each formula holds
 * when R never occurs, so that the between and after-until scopes can put it after L. The root
 * of each tree prints its own parentheses.
 */
public class PatternsWithinBeforeRScope {
	
	/**
	 * Pattern code: 39 absence, 40 existence, 41 precedence, 42 strict precedence, 43 response,
	 * -1 none.
	 */
	public operator_t op;
	
	/**
	 * Constructor.
	 * @param type Pattern code.
	 */
	public PatternsWithinBeforeRScope(int type){
		op = new operator_t(type);
	}
	
	/**
	 * X ANDr A: A holds at every state of X. It works on the parsed tree of X, since
	 * get_P_ANDr_Q_expand leaves a composite proposition object unchanged.
	 */
	static expression ANDr(CompositeProposition X, expression A){
		return Parser.get_P_ANDr_Q_expand(Parser.str2CPexpression(X), A);
	}
	
	/**
	 * X occurs before R: (!R) U (X ANDr !R).
	 */
	static expression occurs_before_R(CompositeProposition X, CompositeProposition R){
		return binary(unary(4, R), 3, ANDr(X, unary(4, R)));
	}
	
	/**
	 * P does not occur before R: <>R -> !((!R) U (P ANDr !R)).
	 */
	public static expression get_absence_of_P_before_R(CompositeProposition P, CompositeProposition R){
		return binary(unary(6, R), 2, unary(4, occurs_before_R(P, R)));
	}
	
	/**
	 * P occurs before R: <>R -> ((!R) U (P ANDr !R)).
	 */
	public static expression get_existence_of_P_before_R(CompositeProposition P, CompositeProposition R){
		return binary(unary(6, R), 2, occurs_before_R(P, R));
	}
	
	/**
	 * Before R, P does not occur before the first Q: <>R -> !((!Q AND !R) U ((P ANDr !R) AND !Q)).
	 */
	public static expression get_Q_precedes_P_before_R(CompositeProposition P, CompositeProposition Q, CompositeProposition R){
		return not_first_before_R(binary(ANDr(P, unary(4, R)), 0, unary(4, Q)), Q, R);
	}
	
	/**
	 * Before R, P does not occur before, nor in the state of, the first Q:
	 * <>R -> !((!Q AND !R) U (P ANDr !R)).
	 */
	public static expression get_Q_strictly_precedes_P_before_R(CompositeProposition P, CompositeProposition Q, CompositeProposition R){
		return not_first_before_R(ANDr(P, unary(4, R)), Q, R);
	}
	
	/**
	 * <>R -> !((!Q AND !R) U P_R), where P_R is the occurrence of P that must not come first.
	 */
	private static expression not_first_before_R(expression P_R, CompositeProposition Q, CompositeProposition R){
		return binary(unary(6, R), 2, unary(4, binary(binary(unary(4, Q), 0, unary(4, R)), 3, P_R)));
	}
	
	/**
	 * Before R, each P is followed by a Q from its last state on:
	 * <>R -> ((P -> (P ANDl ((!R) U (Q ANDr !R)))) U R).
	 */
	public static expression get_Q_responds_to_P_before_R(CompositeProposition P, CompositeProposition Q, CompositeProposition R){
		return binary(unary(6, R), 2, binary(binary(P, 2, Parser.get_P_ANDl_A_expand(P, occurs_before_R(Q, R))), 3, R));
	}
}
