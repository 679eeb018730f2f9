/*
 * Emits a single ATHROW, which throws the reference on top of the operand stack.
 */
package app.bytecode;

import asm.MethodVisitor;

import implementation.Implementation;

public enum ThrowOperation implements StackManipulation {

  /**
   * The singleton instance.
   */
  INSTANCE;

  @Override
  public StackManipulationSize apply(MethodVisitor methodVisitor,
      Implementation.Context implementationContext) {
    // ATHROW
    methodVisitor.visitInsn(191);
    // Pops one slot: sizeChange -1, maxSize 0.
    return StackSize.SINGLE.popSize();
  }

  @Override
  public boolean isValid() {
    return true;
  }
}
