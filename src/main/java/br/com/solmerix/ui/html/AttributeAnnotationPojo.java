/*
 * Immutable value behind AttributeAnnotation; it copies the three fields from a finished builder
 * when constructed. Equality for tests is handed to a shared Tester that compares name, identifier
 * and type name.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.TypeName;

final class AttributeAnnotationPojo extends AttributeAnnotation {

  private final String name;
  private final String identifier;
  private final TypeName typeName;

  public AttributeAnnotationPojo(AttributeAnnotationBuilderPojo builder) {
    this.name = builder.___get___name();
    this.identifier = builder.___get___identifier();
    this.typeName = builder.___get___typeName();
  }

  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  @Override
  String name() {
    return name;
  }

  @Override
  String identifier() {
    return identifier;
  }

  @Override
  TypeName typeName() {
    return typeName;
  }

  /**
   * Built once when the class is initialised. Each add names a property and the accessor the
   * Tester reads from both objects when isEqualTo runs. A field missing from this list is ignored
   * when comparing.
   */
  private static final Tester<AttributeAnnotation> ___TESTER___ = Tester.of(AttributeAnnotation.class)
      .add("name", given -> given.name())
      .add("identifier", given -> given.identifier())
      .add("typeName", given -> given.typeName())
      .build();

}
