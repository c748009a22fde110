/*
 * One mutable object implements every stage of the ProtoNaming staged builder. Each setter rejects
 * null, stores its value and returns this as the next stage. build hands the builder itself to
 * ProtoNamingPojo, whose constructor reads the four values back through the ___get___ accessors.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeVariableName;

final class ProtoNamingBuilderPojo implements
    ProtoNamingBuilder,
    ProtoNamingBuilder.ProtoNamingBuilderElementClassName,
    ProtoNamingBuilder.ProtoNamingBuilderTypeVariableName,
    ProtoNamingBuilder.ProtoNamingBuilderProtoTypeVariableName,
    ProtoNamingBuilder.ProtoNamingBuilderSuperclassTypeName {

  private ClassName elementClassName;

  private TypeVariableName typeVariableName;

  private TypeVariableName protoTypeVariableName;

  private TypeName superclassTypeName;

  public ProtoNamingBuilderPojo() {}

  @Override
  public ProtoNaming build() {
    // The fields are not reset, so calling build again yields another ProtoNaming with the same
    // four values.
    return new ProtoNamingPojo(this);
  }

  @Override
  public ProtoNamingBuilderElementClassName elementClassName(ClassName elementClassName) {
    // A null argument throws NullPointerException with no message, so when the staged interfaces
    // are followed every value build reads is non-null.
    if (elementClassName == null) {
      throw new NullPointerException();
    }
    this.elementClassName = elementClassName;
    return this;
  }

  /**
   * Package-private accessor read by the ProtoNamingPojo constructor.
   */
  ClassName ___get___elementClassName() {
    return elementClassName;
  }

  @Override
  public ProtoNamingBuilderTypeVariableName typeVariableName(TypeVariableName typeVariableName) {
    if (typeVariableName == null) {
      throw new NullPointerException();
    }
    this.typeVariableName = typeVariableName;
    return this;
  }

  TypeVariableName ___get___typeVariableName() {
    return typeVariableName;
  }

  @Override
  public ProtoNamingBuilderProtoTypeVariableName protoTypeVariableName(TypeVariableName protoTypeVariableName) {
    if (protoTypeVariableName == null) {
      throw new NullPointerException();
    }
    this.protoTypeVariableName = protoTypeVariableName;
    return this;
  }

  TypeVariableName ___get___protoTypeVariableName() {
    return protoTypeVariableName;
  }

  @Override
  public ProtoNamingBuilderSuperclassTypeName superclassTypeName(TypeName superclassTypeName) {
    if (superclassTypeName == null) {
      throw new NullPointerException();
    }
    this.superclassTypeName = superclassTypeName;
    return this;
  }

  TypeName ___get___superclassTypeName() {
    return superclassTypeName;
  }

}
