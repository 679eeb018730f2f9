package app.bytecode;

import asm.MethodVisitor;

import implementation.Implementation;

/**
 * Adds the top two stack values. The stack sheds one value of the operation's size.
 */
public enum ArithmeticOperation implements StackManipulation {

  /**
   * Integer artimetic operation (IADD).
   */
  INTEGER(96, StackSize.SINGLE),

  /**
   * Long artimetic operation (LADD).
   */
  LONG(97, StackSize.DOUBLE),

  /**
   * Float artimetic operation (FADD).
   */
  FLOAT(98, StackSize.SINGLE),

  /**
   * Double artimetic operation (DADD).
   */
  DOUBLE(99, StackSize.DOUBLE);

  /**
   * The opcode of this instruction.
   */
  public final int operation;

  /**
   * The effect of this instruction on the operand stack.
   */
  public final StackSize size;

  /**
   * Creates a new artimetic operation.
   *
   * @param operation The opcode of the artimetic instruction.
   * @param size      The size effect on the operand stack.
   */
  ArithmeticOperation(int operation, StackSize size) {
    this.operation = operation;
    this.size = size;
  }
  
  @Override
  public StackManipulationSize apply(MethodVisitor methodVisitor,
      Implementation.Context implementationContext) {
    methodVisitor.visitInsn(operation);
    // Two operands are popped and one result is pushed, a net pop of one size. For example, LONG
    // gives (-2, 0).
    return size.popSize();
  }
  
  @Override
  public boolean isValid() {
    return true;
  }
}
