/*
 * Emits a NEW instruction for a class type, pushing one uninitialized reference. of() rejects
 * array, primitive and abstract types before construction, while the public constructor skips that
 * check.
 */
package app.bytecode;

import asm.MethodVisitor;

import implementation.Implementation;

import type.TypeDescription;

public final class TypeCreation implements StackManipulation {

  public final TypeDescription typeDescription;

  public TypeCreation(TypeDescription typeDescription) {
    this.typeDescription = typeDescription;
  }

  public static StackManipulation of(TypeDescription typeDescription) {
    if (typeDescription.isArray() || typeDescription.isPrimitive() || typeDescription.isAbstract()) {
      throw new IllegalArgumentException(typeDescription + " is not instantiable");
    }
    return new TypeCreation(typeDescription);
  }

  @Override
  public StackManipulationSize apply(MethodVisitor methodVisitor,
      Implementation.Context implementationContext) {
    // NEW
    methodVisitor.visitTypeInsn(187, typeDescription.getInternalName());
    // Pushes one reference. After a manipulation with sizeChange 2, append gives a maxSize of
    // max(previous, 1 + 2) = 3.
    return new StackManipulationSize(1, 1);
  }

  @Override
  public boolean isValid() {
    return true;
  }

  /**
   * Equality and the hash depend only on the type description, so two creations of the same type
   * compare equal inside compound manipulations.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other == null) {
      return false;
    } else if (getClass() != other.getClass()) {
      return false;
    } else if (!typeDescription.equals(((TypeCreation) other).typeDescription)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 527 + typeDescription.hashCode();
  }
}
