/*
 * A single mutable object implements every builder stage and returns itself from each setter, so
 * the staged interfaces only restrict which call comes next. Each setter throws
 * NullPointerException on null. build passes the builder to AttributeAnnotationPojo, which reads
 * the fields through the package-private getters.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.TypeName;

final class AttributeAnnotationBuilderPojo implements AttributeAnnotationBuilder,
    AttributeAnnotationBuilder.AttributeAnnotationBuilderName,
    AttributeAnnotationBuilder.AttributeAnnotationBuilderIdentifier,
    AttributeAnnotationBuilder.AttributeAnnotationBuilderTypeName {

  private String name;

  private String identifier;

  private TypeName typeName;

  public AttributeAnnotationBuilderPojo() {
  }

  @Override
  public AttributeAnnotation build() {
    // Each call creates a new value object from the fields as they stand.
    return new AttributeAnnotationPojo(this);
  }

  @Override
  public AttributeAnnotationBuilderName name(String name) {
    if (name == null) {
      throw new NullPointerException();
    }
    this.name = name;
    return this;
  }

  /**
   * Read by the AttributeAnnotationPojo constructor; the other two getters follow the same
   * pattern.
   */
  String ___get___name() {
    return name;
  }

  @Override
  public AttributeAnnotationBuilderIdentifier identifier(String identifier) {
    if (identifier == null) {
      throw new NullPointerException();
    }
    this.identifier = identifier;
    return this;
  }

  String ___get___identifier() {
    return identifier;
  }

  @Override
  public AttributeAnnotationBuilderTypeName typeName(TypeName typeName) {
    if (typeName == null) {
      throw new NullPointerException();
    }
    this.typeName = typeName;
    return this;
  }

  TypeName ___get___typeName() {
    return typeName;
  }

}
