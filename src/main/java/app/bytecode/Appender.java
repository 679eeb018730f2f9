package app.bytecode;

import java.util.ArrayList;
import java.util.Arrays;

import asm.MethodVisitor;

import implementation.Implementation;

import method.MethodDescription;

public interface Appender {

  /**
   * Applies this byte code appender.
   *
   * @param methodVisitor The method visitor onto which to write the byte code.
   * @param context       The current implementation context.
   * @param methodDescription   The method for which to write code.
   * @return The size requirements for this byte code appender.
   */

  Size apply(MethodVisitor methodVisitor, Implementation.Context context,
      MethodDescription methodDescription);

  /**
   * Represents the size requirements of a byte code appender.
   */

  final class Size {
    public final int operandStackSize;
    public final int localVariableSize;

    /**
     * Sizes count stack and local variable slots. A long or double takes two slots.
     */
    public Size(int operandStackSize, int localVariableSize) {
      this.operandStackSize = operandStackSize;
      this.localVariableSize = localVariableSize;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other == null) {
        return false;
      } else if (getClass() != other.getClass()) {
        return false;
      } else {
        if (operandStackSize != ((Size) other).operandStackSize) return false;
        return localVariableSize == ((Size) other).localVariableSize;
      }
    }

    @Override
    public int hashCode() {
      // Both fields feed the hash, matching equals. For example, Size(1, 2) hashes to
      // (17*31+1)*31+2 = 16370.
      int result = 17;
      result = result * 31 + operandStackSize;
      result = result * 31 + localVariableSize;
      return result;
    }
  }

  /**
   * A simple implementation of a byte code appender that only applies a given stack manipulation.
   */

  final class ManipulationAppender implements Appender {
    /**
     * The stack manipulation that is being applied.
     */
    public final StackManipulation.CompoundStackManipulation compound;

    /**
     * Creates a new appender for a stack manipulation.
     *
     * @param stackManipulation The stack manipulations to apply.
     */
    public ManipulationAppender(StackManipulation... stackManipulation) {
      compound = new StackManipulation.CompoundStackManipulation(
          Arrays.asList(stackManipulation)
      );
    }

    @Override
    public Size apply(MethodVisitor methodVisitor,
        Implementation.Context implementationContext,
        MethodDescription instrumentedMethod) {
      StackManipulation.StackManipulationSize stackSize = compound.apply(methodVisitor, implementationContext);

      // The operand stack need is the compound's peak, not its net change. The local variable need
      // is the instrumented method's own stack size.
      return new Size(stackSize.maxSize,
          instrumentedMethod.getStackSize());
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other == null) {
        return false;
      } else if (getClass() != other.getClass()) {
        return false;
      } else if (!compound.equals(((ManipulationAppender) other).compound)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 527 is 17*31, so equal compounds hash equally.
      return 527 + compound.hashCode();
    }

  }

  /**
   * A compound byte code appender allows to chain multiple byte code appenders. A chain of byte code appenders is merged into an appender that preserves the defined
   * order of the individual appenders.
   */

  final class CompoundAppender implements Appender {
    public final ArrayList appenders;

    /**
     * Creates a new compound appender.
     *
     * @param byteCodeAppender The individual appenders to apply in their oder.
     */
    public CompoundAppender(Appender... byteCodeAppender) {
      // Nested compound appenders are flattened while keeping their order, so equality compares
      // the flat sequence.
      appenders = new ArrayList();
      for (Appender appender : Arrays.asList(byteCodeAppender)) {
        if (appender instanceof CompoundAppender) {
          appenders.addAll(((CompoundAppender) appender).appenders);
        } else {
          appenders.add(appender);
        }
      }
    }

    @Override
    public Size apply(MethodVisitor methodVisitor,
        Implementation.Context implementationContext,
        MethodDescription instrumentedMethod) {
      // An empty chain reports zero operand stack and the method's stack size as its local
      // variable need.
      Size size = new Size(0, instrumentedMethod.getStackSize());
      for (Appender appender : (ArrayList<Appender>) appenders) {
        Size aggregate = appender.apply(methodVisitor, implementationContext, instrumentedMethod);
        // Appenders write in order to the same visitor, and their needs combine by maximum, not
        // sum. For example, with a method size of 3, (2,3) then (4,1) gives (4,3).
        size = new Size(Math.max(size.operandStackSize, aggregate.operandStackSize),
            Math.max(size.localVariableSize, aggregate.localVariableSize));
      }
      return size;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (other == null) {
        return false;
      } else if (getClass() != other.getClass()) {
        return false;
      } else if (!appenders.equals(((CompoundAppender) other).appenders)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 527 + appenders.hashCode();
    }

  }
}
