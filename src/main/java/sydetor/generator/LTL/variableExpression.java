/*
 * Represents a single named variable as a leaf of an LTL expression tree, optionally prefixed by a
 * unary operator and wrapped in parentheses when rendered. Equality and subformula checks compare
 * by exact name against the tree's type tags (0 variable, 1 unary, 2 binary).
 * getNumOfTimesASubformulaAppearsInExpression walks a tree recursively to count occurrences, and
 * isMaximalPropositionalSubformulaOf treats exactly one occurrence as maximal.
 * attach_AND_C_to_last_max_propositional_formula wraps this node and C in a new conjunction, but
 * only when isLastMaxPropositionalFormula is set.
 */
package sydetor.generator.LTL;

class variableExpression extends expression {
	
	public String name;
	public boolean debug_search = false;
	
	public variableExpression()
	{
		super();
		name = "empty";
		op = new operator_t();
	}
	
	public variableExpression(String new_name)
	{
		super();
		// The name is trimmed here but not in setName, so a name set later with surrounding spaces
		// will not match in hasVariableName.
		name = new_name.trim();
		op = new operator_t();
	}
	
	public void setName(String newName)
	{
		name = newName;
	}
	
	public String getName()
	{
		// When op's type is not -1, op's name is written directly before the variable name, e.g.
		// an operator named "!" on variable p gives "!p", or "(!p)" with parentheses.
		if (this.op.getType() != -1)
		{
			String n;
			if (this.has_parentesis)
			{
				n= "(" + this.op.getName() + name + ")";
			}
			else
			{
				n= this.op.getName() + name;
			}
			return n;
		}
		else
		{
			String n;
			if (this.has_parentesis)
			{
				n= "(" + name + ")";
			}
			else
			{
				n = name;
			}
				
			return n;
		}
	}
	
	public int getType()
	{
		// variable expression
		return 0;
	}
	
	public boolean hasLTL_Temp_Op() 
	{
		return false;
	}
	
	public boolean isPropositionalFormula() 
	{
	
		return true;
	}
	
	
	public boolean hasVariableName(String variable)
	{
		// Comparison is exact and case-sensitive; "p" and "P" are different variables.
		if (variable.compareTo (name) == 0)
			return true;
		else
			return false;
	}

	public boolean isEqualTo(expression expr)
	{
		
		// Only another variable with the same name counts as equal; any unary or binary expression
		// is never equal to a variable.
		switch (expr.getType())
		{
			case 2: // binary expression
			{
				break;
			}
			case 0: // variable
			{
				if (expr.hasVariableName(this.name))
					return true;
				break;
			}
			case 1: // unary expression
			{
			
				break;
			}
		}
		return false;
	}
	
	/**
	 * Checks whether the current expression is a proposition 
	 * expression inside the expr expression.
	 * @param expr
	 */
	
	public boolean isPropositionalSubformulaOf(expression expr)
	{
		
		// Only expr itself or its direct operands are asked for the name; for a binary expression,
		// either operand matching is enough.
		switch (expr.getType())
		{
			case 2: // binary expression
			{
				if (expr.op1.hasVariableName(this.name) || expr.op2.hasVariableName(this.name))
					return true;
				break;
			}
			case 0: // variable
			{
				if (expr.hasVariableName(this.name))
					return true;
				break;
			}
			case 1: // unary expression
			{
				if (expr.op1.hasVariableName(this.name))
					return true;
				break;
			}
		}
		return false;
	}
	
	/**
	 * Counts the number of times this expression appears in expr1
	 * @param expr1
	 */
	
	public int getNumOfTimesASubformulaAppearsInExpression(expression expr1, boolean firstRun)
	{
		
		int variablesCounter = 0;
		
		// Each level must pass this check before the count descends, so the recursion stops at any
		// node whose direct operands do not match the name. For example, with this = a and expr1 =
		// a AND a at the top level, each operand adds 1 for a total of 2.
		if (this.isPropositionalSubformulaOf(expr1))
		{
			
			switch (expr1.getType())
			{
				case 2: // binary expression
				{
					// below the top level, operators 3, 5, 6 and 7 stop the search
					if (!firstRun && (expr1.op.getType()==5 || expr1.op.getType()==6 || expr1.op.getType()==7 || 
							expr1.op.getType()==3))
					{
						break;
					}
					variablesCounter = variablesCounter + this.getNumOfTimesASubformulaAppearsInExpression(expr1.op1,false);
					if (debug_search)
					{
						System.out.println ("++++ Expression " + this.getName() + "  is inside " + expr1.op1.getName()  + " " + variablesCounter + " times");
					}
					variablesCounter = variablesCounter + this.getNumOfTimesASubformulaAppearsInExpression(expr1.op2,false);
					if (debug_search)
					{
						System.out.println ("++++ Expression " + this.getName() + "  is inside " + expr1.op2.getName()  + " " + variablesCounter + " times");
					}
					break;
				}
				case 0: // variable
				{
					if (expr1.hasVariableName(this.name))
						variablesCounter = variablesCounter +1;
					if (debug_search)
					{
						System.out.println ("!!!! Expression " + this.getName() + "  is inside " + expr1.getName()  + " " + variablesCounter + " times");
					}
					break;
					
				}
				case 1: // unary expression
				{
					// below the top level, operators 3, 5, 6 and 7 stop the search;
					// operator 4 applied to this expression stops it at any level
					if ((firstRun || 
							!(expr1.op.getType()==5 || expr1.op.getType()==6 || expr1.op.getType()==7 || 
							expr1.op.getType()==3)) &&
							!(expr1.op.getType()==4 && expr1.op1.isEqualTo(this))
						)
					{
						variablesCounter = variablesCounter + this.getNumOfTimesASubformulaAppearsInExpression(expr1.op1,false);
						if (debug_search)
						{
							System.out.println ("^^^^ Expression " + this.getName() + "  is inside " + expr1.op1.getName()  + " " + variablesCounter + " times");
						}
					}
					break;
				}
			}
		}
		
		
		
		return variablesCounter;
	}
	
	/**
	 * Checks whether the subformula is maximal,
	 * i.e. it appears exactly once in expr1.
	 * @param expr1
	 */
	
	public boolean isMaximalPropositionalSubformulaOf(expression expr1)
	{
		int numOfVariables = 0;
		
		if (this.isPropositionalSubformulaOf(expr1))
		{
			if (debug_search)
			{
				System.out.println (this.getName() + " is prop subformula of " + expr1.getName());
			}
			// firstRun is true only for this outer call, so operators 3, 5, 6 and 7 are skipped
			// only at the root of expr1.
			numOfVariables =this.getNumOfTimesASubformulaAppearsInExpression(expr1,true);
		}
		if (debug_search)
		{
			System.out.println ("Found it " + numOfVariables  + " in " + expr1.getName());
		}
		
		
		// Zero means absent and two or more means repeated; both return false, as with the a AND a
		// example giving 2.
		if (numOfVariables == 1)
		{
			return true;
		}
		return false;
	}
	
	public boolean isOfType_NOT_R()
	{
		return false;
	}
	
	public boolean isOfType_R_OR_Rprime()
	{
		return false;
	}

	public boolean isOfType_R_AND_Rprime()
	{
		return false;
	}

	public boolean isOfType_R_IMPLIES_Rprime()
	{ 
		return false;
	}

	public boolean isOfType_NEXT_R()
	{ 
		return false;
	}

	public boolean isOfType_EVENTUAL_R()
	{ 
		return false;
	}


	public boolean isOfType_GLOBAL_R()
	{ 
		return false;
	}
	
	public boolean isOfType_R_UNTIL_Rprime()
	{ 
		return false;
	}
	
	public boolean has_ANDr_Operator()
	{ 
		return false;
	}
	
	public expression attach_AND_C_to_last_max_propositional_formula(expression C)
	{ 
		expression temp = null;
		// Returns null unless the flag is set, so callers must handle a null result.
		if (isLastMaxPropositionalFormula)
		{
			// conjunction of this expression and C
			temp = new binaryExpression(0);
			temp.has_parentesis = true;
			temp.op1 = this;
			temp.op2 = C;
			temp.isAtomic = true;
			return temp;
		}
		return temp;
	}
	
	
	
}
