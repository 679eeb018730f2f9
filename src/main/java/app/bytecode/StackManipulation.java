package app.bytecode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import asm.MethodVisitor;

import implementation.Implementation;

/**
 * A unit of bytecode together with its effect on the operand stack. When isValid is false, apply
 * must not be called.
 */
public interface StackManipulation {

  StackManipulationSize apply(MethodVisitor methodVisitor,
      Implementation.Context implementationContext);

  boolean isValid();

  enum TrivialStackManipulation implements StackManipulation {

    /**
     * The singleton instance.
     */
    INSTANCE;

    @Override
    public StackManipulationSize apply(MethodVisitor methodVisitor,
        Implementation.Context implementationContext) {
      // Emits nothing and reports (0, 0).
      return StackSize.ZERO.pushSize();
    }

    @Override
    public boolean isValid() {
      return true;
    }
  }

  enum IllegalStackManipulation implements StackManipulation {

    /**
     * The singleton instance.
     */
    INSTANCE;

    @Override
    public StackManipulationSize apply(MethodVisitor methodVisitor,
        Implementation.Context implementationContext) {
      // Applying this always throws, so callers check isValid first.
      throw new IllegalStateException("An illegal stack manipulation must not be applied");
    }

    @Override
    public boolean isValid() {
      return false;
    }
  }

  /**
   * A compound stack manipulation allows to group several stack manipulations sequentially.
   */
  final class CompoundStackManipulation implements StackManipulation {

    /**
     * The stack manipulation of this compund manipulation.
     */
    public final ArrayList manipulations;

    /**
     * Creates a new compound stack manipulation.
     *
     * @param stackManipulation The stack manipulation of this compound manipulation.
     */
    public CompoundStackManipulation(StackManipulation... stackManipulation) {
      this(Arrays.asList(stackManipulation));
    }

    /**
     * Creates a new compound stack manipulation.
     *
     * @param stackManipulations The stack manipulations of this compound manipulation.
     */
    public CompoundStackManipulation(List<? extends StackManipulation> stackManipulations) {
      // Nested compounds are flattened and trivial entries are dropped, so equivalent groupings
      // compare equal. An empty input gives an empty list.
      manipulations = new ArrayList();
      for (StackManipulation stackManipulation : stackManipulations) {
        if (stackManipulation instanceof CompoundStackManipulation) {
          manipulations.addAll(((CompoundStackManipulation) stackManipulation).manipulations);
        } else if (!(stackManipulation instanceof TrivialStackManipulation)) {
          manipulations.add(stackManipulation);
        }
      }
    }

    @Override
    public StackManipulationSize apply(MethodVisitor methodVisitor,
        Implementation.Context implementationContext) {
      // Starts from (0, 0), so an empty compound emits nothing and reports no stack use.
      StackManipulationSize size = new StackManipulationSize(0, 0);
      for (StackManipulation manipulation : (ArrayList<StackManipulation>) manipulations) {
        size = size.append(manipulation.apply(methodVisitor, implementationContext));
      }
      return size;
    }

    @Override
    public boolean isValid() {
      // One invalid member makes the whole compound invalid. An empty compound is valid.
      for (StackManipulation manipulation : (ArrayList<StackManipulation>) manipulations) {
        if (!manipulation.isValid()) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (o == null) {
        return false;
      } else if (getClass() != o.getClass()) {
        return false;
      } else if (!manipulations.equals(((CompoundStackManipulation) o).manipulations)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 527 + manipulations.hashCode();
    }
  }

  /**
   * Represents a size impact of a stack manipulation.
   */

  final class StackManipulationSize {
    /**
     * The impact on the size of the operand stack.
     */
    public final int sizeChange;
    /**
     * The maximum size requirements that are made by this stack manipulation.
     */
    public final int maxSize;

    /**
     * Creates a new size of a stack manipulation.
     *
     * @param sizeImpact  The impact on the size of the operand stack.
     * @param maximalSize The maximum size requirements that are made by this stack manipulation.
     */
    public StackManipulationSize(int sizeImpact, int maximalSize) {
      this.sizeChange = sizeImpact;
      this.maxSize = maximalSize;
    }

    /**
     * Applies this size impact to another size impact.
     *
     * @param right The right size impact to apply this size impact to.
     * @return A merged size impact.
     */
    public StackManipulationSize append(StackManipulationSize right) {
      // The right side's peak is measured from where this one leaves the stack, so it is shifted
      // by this change. For example, (1,1) append (1,2) gives (2,3), and (1,1) append (-2,0) gives
      // (-1,1).
      return new StackManipulationSize(this.sizeChange + right.sizeChange,
          Math.max(this.maxSize, right.maxSize + this.sizeChange));
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) {
        return true;
      } else if (o == null) {
        return false;
      } else if (getClass() != o.getClass()) {
        return false;
      } else if (sizeChange != ((StackManipulationSize) o).sizeChange) return false;
      return maxSize == ((StackManipulationSize) o).maxSize;
    }

    @Override
    public int hashCode() {
      // Seeded with 527 = 17*31. Both fields take part, matching equals.
      int result = 527 + sizeChange;
      result = result * 31 + maxSize;
      return result;
    }

  }
}
