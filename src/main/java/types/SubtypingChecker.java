/*
 * A single-instance Assigner that decides how a value of one type may be assigned to another. It
 * returns Trivial when no code is needed, a type cast, or Illegal.
 */
package types;

import assign.Assigner;
import assign.TypeCasting;

import app.bytecode.StackManipulation;

import typedesc.TypeDescription;

/**
 * Assigns reference types by erasure, casting when typing is dynamic; primitives only to themselves.
 */
public enum SubtypingChecker implements Assigner {

    INSTANCE;

    @Override
    public final StackManipulation assign(TypeDescription.Generic currentType, TypeDescription.Generic targetType, Assigner.Typing typing) {
        StackManipulation instanceCheck = StackManipulation.Trivial.INSTANCE;
        StackManipulation incompatible = StackManipulation.Illegal.INSTANCE;
        if (currentType.isPrimitive() || targetType.isPrimitive()) {
            // If either side is primitive, only identical types pass; both int to long and int to
            // Integer give Illegal.
            return currentType.equals(targetType)
                    ? instanceCheck
                    : incompatible;
        } else if (currentType.asErasure().isAssignableTo(targetType.asErasure())) {
            return instanceCheck;
        } else if (typing.dynamic) {
            // With dynamic typing, a non-assignable reference type gets a cast to the target, for
            // example Object to String.
            return TypeCasting.to(targetType);
        } else {
            return incompatible;
        }
    }
}
