/*
 * Builds formula trees for properties that hold after a scope proposition L, between L and R, or
 * after L until R. Each method first returns null when L's operator type is 12, 15, 18 or 21.
 * Otherwise it picks a sub-pattern from PatternsWithinGlobalScope or PatternsWithinBeforeRScope
 * according to the operator type of the PG or PBR object, which is read only for that choice. It
 * then nests that sub-pattern, together with L and R, inside new unitaryExpression and
 * binaryExpression nodes, and Parser.get_P_ANDl_A_expand joins L with each scoped subtree. The
 * overloads that take Q differ only in passing Q to the Q-based pattern builders. No state is kept
 * between calls, but the same L, R, P and Q objects are placed by reference at several points in
 * one tree.
 */
package sydetor.generator.LTL;

public class PatternsWithinRemainingScopes {
	
	/***** After L scope *****/
	public static expression get_after_L(CompositeProposition L, CompositeProposition P, PatternsWithinGlobalScope PG){
		
		// Stays null, and is returned as null, when L is rejected below.
		expression result = null;
		// These four L types are the same codes that the between and until methods assign to CP_R,
		// so a scope L of one of those kinds gets no formula at all.
		if (L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21) // do nothing
			return result;
		
		expression patternG = null;
		// Only types 34 and 35 are matched. Any other PG type leaves patternG null, and that null
		// becomes the operand of negated_patternG.
		switch(PG.op.getType()){
		case 34:
			patternG = PatternsWithinGlobalScope.get_absence_of_P(P); // absence_of_P_after_L
			break;
		case 35:
			patternG = PatternsWithinGlobalScope.get_existence_of_P(P); // existence_of_P_after_L
			break;
		}
		
		// The resulting shape is type-4 over type-3, where the type-3 node's left side is type-4
		// over L and its right side is the expansion of L with the wrapped pattern. Each of these
		// nodes is marked as parenthesised.
		result = new unitaryExpression(4); result.has_parentesis = true;
		result.op1 = new binaryExpression(3); result.op1.has_parentesis = true;
		result.op1.op1 = new unitaryExpression(4); result.op1.op1.has_parentesis = true;
		result.op1.op1.op1 = L;
		
		// Wraps the global pattern in the same type-4 node kind that is applied to L just above.
		expression negated_patternG = new unitaryExpression(4);	negated_patternG.has_parentesis = true;
		negated_patternG.op1 = patternG;
		
		// L is passed a second time, so the same L object appears twice in the returned tree.
		result.op1.op2 = Parser.get_P_ANDl_A_expand(L, negated_patternG);
		
		return result;
	}
	
	/**
	 * Two-proposition form of the after-L scope. It builds the same tree shape as the overload
	 * above but selects a Q-based global pattern.
	 */
	public static expression get_after_L(CompositeProposition L, CompositeProposition P, CompositeProposition Q, PatternsWithinGlobalScope PG){
		
		expression result = null;
		if (L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21) // do nothing
			return result;
		
		expression patternG = null;
		// Only PG types 36, 37 and 38 are matched here. The absence and existence types 34 and 35
		// belong to the other overload and would leave patternG null.
		switch(PG.op.getType()){
		case 36:
			patternG = PatternsWithinGlobalScope.get_Q_precedes_P(P, Q); // Q_precedes_P_after_L
			break;
		case 37:
			patternG = PatternsWithinGlobalScope.get_Q_strictly_precedes_P(P, Q); // Q_strictly_precedes_P_after_L
			break;
		case 38:
			patternG = PatternsWithinGlobalScope.get_Q_responds_to_P(P, Q); // Q_responds_to_P_after_L
			break;
		}
		
		// The construction is identical to the single-proposition overload, so any change to the
		// tree shape must be made in both.
		result = new unitaryExpression(4); result.has_parentesis = true;
		result.op1 = new binaryExpression(3); result.op1.has_parentesis = true;
		result.op1.op1 = new unitaryExpression(4); result.op1.op1.has_parentesis = true;
		result.op1.op1.op1 = L;
		
		expression negated_patternG = new unitaryExpression(4);	negated_patternG.has_parentesis = true;
		negated_patternG.op1 = patternG;
		
		result.op1.op2 = Parser.get_P_ANDl_A_expand(L, negated_patternG);
		
		return result;
	}
	
	/***** Between L and R scopes *****/
	public static expression get_between_L_and_R(CompositeProposition L, CompositeProposition R, CompositeProposition P, PatternsWithinBeforeRScope PBR){
		
		// Returned unchanged when L is rejected, or when R's type is in neither of the two groups
		// tested below.
		expression result = null;		
		// case 0: no support
		if ((L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21)) 
			return result;
		
		// case 1: negated eventual scope
		if (R.op.getType() == 11 || R.op.getType() == 14 || R.op.getType() == 17 || R.op.getType() == 20){
			
			expression patternBR = null;
			// PBR types 39 and 40 select the before-R pattern. R is passed in here and is also
			// referenced again in negatedR, so one R object is shared by both subtrees.
			switch(PBR.op.getType()){
			case 39:
				patternBR = PatternsWithinBeforeRScope.get_absence_of_P_before_R(P, R);
				break;
			case 40:
				patternBR = PatternsWithinBeforeRScope.get_existence_of_P_before_R(P, R);
				break;
			}
			
			// Builds type-7 over type-2. Each side of the type-2 node is L expanded with a
			// subtree: first with R wrapped in a type-4 node, then with the before-R pattern.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			
			expression negatedR = new unitaryExpression(4);	negatedR.has_parentesis = true;
			negatedR.op1 = R;
			
			// has_parentesis is set on whatever node the expansion returns, after the call, so the
			// flag is applied to the expanded result rather than to negatedR.
			result.op1.op1 = Parser.get_P_ANDl_A_expand(L, negatedR); result.op1.op1.has_parentesis = true;
			// This branch has no return of its own. It reaches the final return at the end of the
			// method with result already built.
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, patternBR); result.op1.op2.has_parentesis = true;
			
		}
		
		// case 2: negated noneventual scope
		else if (R.op.getType() == 13 || R.op.getType() == 16 || R.op.getType() == 19 || R.op.getType() == 22){
			
			expression patternBR = null;
			switch(PBR.op.getType()){
			case 39:
				patternBR = PatternsWithinBeforeRScope.get_absence_of_P_before_R(P, R);
				break;
			case 40:
				patternBR = PatternsWithinBeforeRScope.get_existence_of_P_before_R(P, R);
				break;
			}
			
			// Type 27 marks this list, which receives each element of R and then one extra item.
			CompositeProposition andedList_R = new CompositeProposition();
			andedList_R.op.setType(27);
			
			// CP_R gets the same element references as R (the elements are not copied) but a
			// different operator type, chosen by the switch below.
			CompositeProposition CP_R = new CompositeProposition();
			// R's elements go in first, so lastItem_R is always the final element of andedList_R.
			// For example, if R has elements [a, b], andedList_R ends up as [a, b, lastItem_R].
			for (int j = 0; j < R.arrayPropositions.size(); j++){
				 CP_R.arrayPropositions.add(R.arrayPropositions.get(j));
				 andedList_R.arrayPropositions.add(R.arrayPropositions.get(j));
			}
			
			
			// Maps R's type down by one, as 13→12, 16→15, 19→18 and 22→21. This branch is entered
			// only for those four R types, so one case always applies and CP_R's type is always
			// set. For example, R of type 16 gives a CP_R of type 15.
			switch(R.op.getType()){
			case 13: 
				CP_R.op.setType(12);
				break;
			case 16: 					
				CP_R.op.setType(15);
				break;
			case 19: 			
				CP_R.op.setType(18);
				break;
			case 22: 			
				CP_R.op.setType(21);						
				break;
			}
			
			// Uses the no-argument constructor and sets type 5 afterwards, then wraps CP_R so it
			// can sit in andedList_R beside R's own elements.
			expression lastItem_R = new unitaryExpression();
		   	lastItem_R.op.setType(5);
		   	lastItem_R.op1 = CP_R;
		   	andedList_R.arrayPropositions.add(lastItem_R);
		   	
			// Unlike the other type-4 wrappers, this one is not flagged as parenthesised.
			expression negated_andedList_R = new unitaryExpression(4);
			negated_andedList_R.op1 = andedList_R;
		   	
			// In this branch the left side of the type-2 node is a type-0 node that pairs L
			// directly with the wrapped list, instead of calling get_P_ANDl_A_expand on R.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2);
			result.op1.op1 = new binaryExpression(0); result.op1.op1.has_parentesis = true;
			result.op1.op1.op1 = L;
			result.op1.op1.op2 = negated_andedList_R;
			
			// Only the pattern side is expanded with L here. L also appears unexpanded in the
			// type-0 node above.
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, patternBR);
			
			return result;
		}
		
		// Reached with null when R's type is in neither group, or with the tree built by the first
		// branch.
		return result;

	}
	
	/**
	 * Two-proposition form of the between-L-and-R scope. It follows the same two R branches as the
	 * overload above, with Q-based before-R patterns.
	 */
	public static expression get_between_L_and_R(CompositeProposition L, CompositeProposition R, CompositeProposition P, CompositeProposition Q, PatternsWithinBeforeRScope PBR){
		
		expression result = null;
		if (L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21) // do nothing
			return result;

		// case 1: negated eventual scope
		if (R.op.getType() == 11 || R.op.getType() == 14 || R.op.getType() == 17 || R.op.getType() == 20){
			
			expression patternBR = null;
			// PBR types 41 to 43 are matched, and each builder receives P, Q and R. Any other PBR
			// type leaves patternBR null.
			switch(PBR.op.getType()){
			case 41:
				patternBR = PatternsWithinBeforeRScope.get_Q_precedes_P_before_R(P, Q, R);
				break;
			case 42:
				patternBR = PatternsWithinBeforeRScope.get_Q_strictly_precedes_P_before_R(P, Q, R);
				break;
			case 43:
				patternBR = PatternsWithinBeforeRScope.get_Q_responds_to_P_before_R(P, Q, R);
				break;
			}
			
			// Builds the same type-7 over type-2 shape as the single-proposition overload, so the
			// two must be changed together.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			
			expression negatedR = new unitaryExpression(4);	negatedR.has_parentesis = true;
			negatedR.op1 = R;
			result.op1.op1 = Parser.get_P_ANDl_A_expand(L, negatedR); result.op1.op1.has_parentesis = true;
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, patternBR); result.op1.op2.has_parentesis = true;
			
		}
		
		// case 2: negated noneventual scope
		else if (R.op.getType() == 13 || R.op.getType() == 16 || R.op.getType() == 19 || R.op.getType() == 22){
			
			// Repeats the pattern selection of the first branch, because each branch declares its
			// own patternBR.
			expression patternBR = null;
			switch(PBR.op.getType()){
			case 41:
				patternBR = PatternsWithinBeforeRScope.get_Q_precedes_P_before_R(P, Q, R);
				break;
			case 42:
				patternBR = PatternsWithinBeforeRScope.get_Q_strictly_precedes_P_before_R(P, Q, R);
				break;
			case 43:
				patternBR = PatternsWithinBeforeRScope.get_Q_responds_to_P_before_R(P, Q, R);
				break;
			}
			
			// Builds R's element list plus the wrapped CP_R item, in the same order as the
			// single-proposition overload.
			CompositeProposition andedList_R = new CompositeProposition();
			andedList_R.op.setType(27);
			
			CompositeProposition CP_R = new CompositeProposition();
			for (int j = 0; j < R.arrayPropositions.size(); j++){
				 CP_R.arrayPropositions.add(R.arrayPropositions.get(j));
				 andedList_R.arrayPropositions.add(R.arrayPropositions.get(j));
			}

			// This is the same type mapping as before. Entry to the branch guarantees that one of
			// the four cases matches.
			switch(R.op.getType()){
			case 13: 
				CP_R.op.setType(12);
				break;
			case 16: 					
				CP_R.op.setType(15);
				break;
			case 19: 			
				CP_R.op.setType(18);
				break;
			case 22: 			
				CP_R.op.setType(21);					
				break;
			}
			
			// The type-5 wrapper must be added after the loop so that it stays the last element.
			expression lastItem_R = new unitaryExpression();
		   	lastItem_R.op.setType(5);
		   	lastItem_R.op1 = CP_R;
		   	andedList_R.arrayPropositions.add(lastItem_R);
		   	
			expression negated_andedList_R = new unitaryExpression(4);
			negated_andedList_R.op1 = andedList_R;
			
			// The type-2 node is left without the parenthesis flag here, as in the
			// single-proposition between method.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2);
			result.op1.op1 = new binaryExpression(0); result.op1.op1.has_parentesis = true;
			result.op1.op1.op1 = L;
			result.op1.op1.op2 = negated_andedList_R;
			
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, patternBR);
			
			return result;
		}
		
		// The eventual-R branch falls through to this return, while the other branch has already
		// returned.
		return result;

	}
	
	/***** After L until R scope *****/
	public static expression get_after_L_until_R(CompositeProposition L, CompositeProposition R, CompositeProposition P, PatternsWithinBeforeRScope PBR, PatternsWithinGlobalScope PG){
		
		// Null unless L passes the check and R's type falls in one of the two groups.
		expression result = null;
		
		// case 0: no support
		if (L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21) // do nothing
			return result;

		// case 1: negated eventual scope
		if (R.op.getType() == 11 || R.op.getType() == 14 || R.op.getType() == 17 || R.op.getType() == 20){
			
			// Both a before-R pattern and a global pattern are chosen. Each can independently stay
			// null if its object's type is not matched.
			expression patternBR = null, patternG = null;
			switch(PBR.op.getType()){
			case 39:
				patternBR = PatternsWithinBeforeRScope.get_absence_of_P_before_R(P, R);
				break;
			case 40:
				patternBR = PatternsWithinBeforeRScope.get_existence_of_P_before_R(P, R);
				break;
			}
			
			// PG types 34 and 35 mirror PBR types 39 and 40 used just above.
			switch(PG.op.getType()){
			case 34:
				patternG = PatternsWithinGlobalScope.get_absence_of_P(P);
				break;
			case 35:
				patternG = PatternsWithinGlobalScope.get_existence_of_P(P);
				break;
			}
			
			expression negatedR = new unitaryExpression(4);	negatedR.has_parentesis = true;
			negatedR.op1 = R;
			
			// Nests R inside a type-6 node and then a type-4 node. Only the outer node is marked
			// parenthesised.
			expression negated_eventualR = new unitaryExpression(4);
			negated_eventualR.has_parentesis = true;
			negated_eventualR.op1 = new unitaryExpression(6);
			negated_eventualR.op1.op1 = R;
										
			// The left side matches the between scope. The difference lies only in the right-side
			// subtree that is expanded with L.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			result.op1.op1 = Parser.get_P_ANDl_A_expand(L, negatedR); result.op1.op1.has_parentesis = true;
			
			// Pairs the before-R pattern, with type 0, with a type-2 node whose sides are the
			// type-6/type-4 wrapped R and the global pattern.
			expression both_patterns = new binaryExpression(0); both_patterns.has_parentesis = true;
			both_patterns.op1 = patternBR;
			both_patterns.op2 = new binaryExpression(2); both_patterns.op2.has_parentesis = true;
			both_patterns.op2.op1 = negated_eventualR; both_patterns.op2.op1.has_parentesis = true;
			both_patterns.op2.op2 = patternG;
			
			// This one expansion covers both patterns, so L is attached once to the combined
			// subtree rather than to each pattern.
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, both_patterns); result.op1.op2.has_parentesis = true;
			
		}
		
		// case 2: negated non-eventual scope
		else if (R.op.getType() == 13 || R.op.getType() == 16 || R.op.getType() == 19 || R.op.getType() == 22){
			
			expression patternBR = null, patternG = null;
			switch(PBR.op.getType()){
			case 39:
				patternBR = PatternsWithinBeforeRScope.get_absence_of_P_before_R(P, R);
				break;
			case 40:
				patternBR = PatternsWithinBeforeRScope.get_existence_of_P_before_R(P, R);
				break;
			}
			
			switch(PG.op.getType()){
			case 34:
				patternG = PatternsWithinGlobalScope.get_absence_of_P(P);
				break;
			case 35:
				patternG = PatternsWithinGlobalScope.get_existence_of_P(P);
				break;
			}
			
			// Same R-list construction as in the between scope: R's elements followed by a type-5
			// wrapper around the remapped CP_R.
			CompositeProposition andedList_R = new CompositeProposition();
			andedList_R.op.setType(27);
			
			CompositeProposition CP_R = new CompositeProposition();
			for (int j = 0; j < R.arrayPropositions.size(); j++){
				CP_R.arrayPropositions.add(R.arrayPropositions.get(j));
				andedList_R.arrayPropositions.add(R.arrayPropositions.get(j));
			}
						
			// Each case sits on one line with its setType call, but the mapping is the same 13→12,
			// 16→15, 19→18, 22→21.
			switch(R.op.getType()){
			case 13: CP_R.op.setType(12);
				break;
			case 16: CP_R.op.setType(15);												
				break;
			case 19: CP_R.op.setType(18);
				break;
			case 22: CP_R.op.setType(21);
				break;
			}
			
			expression lastItem_R = new unitaryExpression();
			lastItem_R.op.setType(5);
			lastItem_R.op1 = CP_R;
			andedList_R.arrayPropositions.add(lastItem_R);
			
			expression negated_andedList_R = new unitaryExpression(4);
			negated_andedList_R.op1 = andedList_R;
											
			// Unlike the between scope, this type-2 node is marked parenthesised. The left side
			// again pairs L directly with the wrapped R list.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			result.op1.op1 = new binaryExpression(0); result.op1.op1.has_parentesis = true;
			result.op1.op1.op1 = L;
			result.op1.op1.op2 = negated_andedList_R;
			
			// Built after the list, and it refers to the original R, not to CP_R or andedList_R.
			expression negated_eventualR = new unitaryExpression(4);
			negated_eventualR.has_parentesis = true;
			negated_eventualR.op1 = new unitaryExpression(6);
			negated_eventualR.op1.op1 = R;
			
			// In this branch the type-6/type-4 wrapper is not given a second parenthesis flag when
			// it is attached, unlike in the eventual-R branch.
			expression both_patterns = new binaryExpression(0); both_patterns.has_parentesis = true;
			both_patterns.op1 = patternBR;
			both_patterns.op2 = new binaryExpression(2); both_patterns.op2.has_parentesis = true;
			both_patterns.op2.op1 = negated_eventualR;
			both_patterns.op2.op2 = patternG;
			
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, both_patterns); result.op1.op2.has_parentesis = true;
			
			// Returns here, so only the eventual-R branch reaches the method's final return.
			return result;
		}
		
		return result;
	}
	
	/**
	 * Two-proposition form of the after-L-until-R scope. It combines the Q-based before-R pattern
	 * (types 41 to 43) with the Q-based global pattern (types 36 to 38).
	 */
	public static expression get_after_L_until_R(CompositeProposition L, CompositeProposition R, CompositeProposition P, CompositeProposition Q, PatternsWithinBeforeRScope PBR, PatternsWithinGlobalScope PG){
		
		expression result = null;
		if (L.op.getType() == 12 || L.op.getType() == 15 || L.op.getType() == 18 || L.op.getType() == 21) // do nothing
			return result;

		// case 1: negated eventual scope
		if (R.op.getType() == 11 || R.op.getType() == 14 || R.op.getType() == 17 || R.op.getType() == 20){
			
			// PBR and PG are matched independently, so a mismatched pair such as 41 with 38 is
			// still accepted and combined.
			expression patternBR = null, patternG = null;
			switch(PBR.op.getType()){
			case 41:
				patternBR = PatternsWithinBeforeRScope.get_Q_precedes_P_before_R(P, Q, R);
				break;
			case 42:
				patternBR = PatternsWithinBeforeRScope.get_Q_strictly_precedes_P_before_R(P, Q, R);
				break;
			case 43:
				patternBR = PatternsWithinBeforeRScope.get_Q_responds_to_P_before_R(P, Q, R);
				break;
			}
			
			// Each global builder receives only P and Q, while the before-R builders above also
			// receive R.
			switch(PG.op.getType()){
			case 36:
				patternG = PatternsWithinGlobalScope.get_Q_precedes_P(P, Q);
				break;
			case 37:
				patternG = PatternsWithinGlobalScope.get_Q_strictly_precedes_P(P, Q);
				break;
			case 38:
				patternG = PatternsWithinGlobalScope.get_Q_responds_to_P(P, Q);
				break;
			}
			
			expression negatedR = new unitaryExpression(4);	negatedR.has_parentesis = true;
			negatedR.op1 = R;
			
			// R appears here a third time, besides negatedR and the pattern builders, all as the
			// same object.
			expression negated_eventualR = new unitaryExpression(4);
			negated_eventualR.has_parentesis = true;
			negated_eventualR.op1 = new unitaryExpression(6);
			negated_eventualR.op1.op1 = R;
										
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			result.op1.op1 = Parser.get_P_ANDl_A_expand(L, negatedR); result.op1.op1.has_parentesis = true;
			
			// The combined subtree has the same shape as in the single-proposition until method,
			// with the Q-based patterns substituted.
			expression both_patterns = new binaryExpression(0); both_patterns.has_parentesis = true;
			both_patterns.op1 = patternBR;
			both_patterns.op2 = new binaryExpression(2); both_patterns.op2.has_parentesis = true;
			both_patterns.op2.op1 = negated_eventualR; both_patterns.op2.op1.has_parentesis = true;
			both_patterns.op2.op2 = patternG;
			
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, both_patterns); result.op1.op2.has_parentesis = true;
			
		}
		
		// case 2: negated noneventual scope
		else if (R.op.getType() == 13 || R.op.getType() == 16 || R.op.getType() == 19 || R.op.getType() == 22){

			expression patternBR = null, patternG = null;
			switch(PBR.op.getType()){
			case 41:
				patternBR = PatternsWithinBeforeRScope.get_Q_precedes_P_before_R(P, Q, R);
				break;
			case 42:
				patternBR = PatternsWithinBeforeRScope.get_Q_strictly_precedes_P_before_R(P, Q, R);
				break;
			case 43:
				patternBR = PatternsWithinBeforeRScope.get_Q_responds_to_P_before_R(P, Q, R);
				break;
			}
			
			switch(PG.op.getType()){
			case 36:
				patternG = PatternsWithinGlobalScope.get_Q_precedes_P(P, Q);
				break;
			case 37:
				patternG = PatternsWithinGlobalScope.get_Q_strictly_precedes_P(P, Q);
				break;
			case 38:
				patternG = PatternsWithinGlobalScope.get_Q_responds_to_P(P, Q);
				break;
			}
			
			// The R list and its trailing type-5 item are built exactly as in the other branches
			// with a non-eventual R.
			CompositeProposition andedList_R = new CompositeProposition();
			andedList_R.op.setType(27);
			
			CompositeProposition CP_R = new CompositeProposition();
			for (int j = 0; j < R.arrayPropositions.size(); j++){
				CP_R.arrayPropositions.add(R.arrayPropositions.get(j));
				andedList_R.arrayPropositions.add(R.arrayPropositions.get(j));
			}
						
			// Entry to this branch again guarantees that one of the four cases matches.
			switch(R.op.getType()){
			case 13: CP_R.op.setType(12);
				break;
			case 16: CP_R.op.setType(15);												
				break;
			case 19: CP_R.op.setType(18);
				break;
			case 22: CP_R.op.setType(21);
				break;
			}
			
			expression lastItem_R = new unitaryExpression();
			lastItem_R.op.setType(5);
			lastItem_R.op1 = CP_R;
			andedList_R.arrayPropositions.add(lastItem_R);
			
			expression negated_andedList_R = new unitaryExpression(4);
			negated_andedList_R.op1 = andedList_R;
											
			// Together with the code below, this assembles the tree in the same order as the
			// single-proposition until method's second branch.
			result = new unitaryExpression(7); result.has_parentesis = true;
			result.op1 = new binaryExpression(2); result.op1.has_parentesis = true;
			result.op1.op1 = new binaryExpression(0); result.op1.op1.has_parentesis = true;
			result.op1.op1.op1 = L;
			result.op1.op1.op2 = negated_andedList_R;
			
			expression negated_eventualR = new unitaryExpression(4);
			negated_eventualR.has_parentesis = true;
			negated_eventualR.op1 = new unitaryExpression(6);
			negated_eventualR.op1.op1 = R;
			
			// patternBR and the type-2 pair go into a type-0 node, which is then expanded with L
			// on the line after the pair is filled in.
			expression both_patterns = new binaryExpression(0); both_patterns.has_parentesis = true;
			both_patterns.op1 = patternBR;
			both_patterns.op2 = new binaryExpression(2); both_patterns.op2.has_parentesis = true;
			both_patterns.op2.op1 = negated_eventualR;
			both_patterns.op2.op2 = patternG;
			
			result.op1.op2 = Parser.get_P_ANDl_A_expand(L, both_patterns); result.op1.op2.has_parentesis = true;
			
			return result;
			
		}
		
		// Reached with null for rejected R types, or with the tree from the eventual-R branch.
		return result;
		
	}


}
