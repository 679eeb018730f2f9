package app.bytecode;

import java.util.Collection;

import type.TypeDefinition;

public enum StackSize {

  /**
   * An empty size.
   */
  ZERO(0),

  /**
   * A single word.
   */
  SINGLE(1),

  /**
   * A dual word.
   */
  DOUBLE(2);

  /**
   * Returns a combined stack size.
   *
   * @param stackSizes The type definitions whose stack sizes to aggregate.
   * @return The combined stack size.
   */
  public static int sizeOf(Collection<? extends TypeDefinition> stackSizes) {
    // Total slot count of the given types. An empty collection gives 0.
    int sum = 0;
    for (TypeDefinition typeDefinition : stackSizes) {
      sum += typeDefinition.getStackSize().size;
    }
    return sum;
  }

  /**
   * The size from this enumeration entry.
   */
  public final int size;

  /**
   * Creates a new stack size representation.
   *
   * @param size The size from this enumeration entry.
   */
  StackSize(int size) {
    this.size = size;
  }

  /**
   * Returns a stack manipulation size for removing values of this size from the operand stack.
   *
   * @return The effect on the stack that pops values of this size from the operand stack.
   */
  public StackManipulation.StackManipulationSize popSize() {
    // Popping lowers the height and never raises the peak, so the maximum stays 0. For example,
    // DOUBLE gives (-2, 0).
    return new StackManipulation.StackManipulationSize(size * -1, 0);
  }

  /**
   * Returns a stack manipulation size for adding values of this size to the operand stack.
   *
   * @return The effect on the stack that pushes values of this size to the operand stack.
   */
  public StackManipulation.StackManipulationSize pushSize() {
    // Pushing raises both height and peak by the size. For example, SINGLE gives (1, 1).
    return new StackManipulation.StackManipulationSize(size, this.size);
  }
}
