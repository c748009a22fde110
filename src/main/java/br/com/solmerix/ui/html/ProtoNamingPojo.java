package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeVariableName;

/**
 * Immutable holder of the four names. Equality comes from isEqualTo, not from equals.
 */
final class ProtoNamingPojo extends ProtoNaming {

  /**
   * isEqualTo compares only the properties listed here. An accessor added to ProtoNaming but not
   * listed would be ignored by the comparison.
   */
  private static final Tester<ProtoNaming> ___TESTER___ = Tester.of(ProtoNaming.class)
          .add("elementClassName", given -> given.elementClassName())
          .add("typeVariableName", given -> given.typeVariableName())
          .add("protoTypeVariableName", given -> given.protoTypeVariableName())
          .add("superclassTypeName", given -> given.superclassTypeName())
      .build();

  private final ClassName elementClassName;

  private final TypeVariableName typeVariableName;

  private final TypeVariableName protoTypeVariableName;

  private final TypeName superclassTypeName;

  /**
   * The values are read once, here. Changing the builder afterwards has no effect on this
   * instance.
   */
  public ProtoNamingPojo(ProtoNamingBuilderPojo builder) {
    this.elementClassName = builder.___get___elementClassName();
    this.typeVariableName = builder.___get___typeVariableName();
    this.protoTypeVariableName = builder.___get___protoTypeVariableName();
    this.superclassTypeName = builder.___get___superclassTypeName();
  }

  /**
   * Returns an Equality describing the comparison rather than a boolean. The comparison is driven
   * by ___TESTER___.
   */
  @Override
  public Equality isEqualTo(Object that) {
    return ___TESTER___.test(this, that);
  }

  /**
   * The name of the element class.
   * 
   * @return the elementClassName
   */
  @Override
  ClassName elementClassName() {
    return elementClassName;
  }

  /**
   * The name of the E type variable.
   * <p>
   * Currently, returns {@code E}.
   * 
   * @return E type variable name
   */
  @Override
  TypeVariableName typeVariableName() {
    return typeVariableName;
  }

  /**
   * The name of the bounded E type variable.
   * <p>
   * Currently returns {@code E extends Element}.
   * 
   * @return bounded E type variable name
   */
  @Override
  TypeVariableName protoTypeVariableName() {
    return protoTypeVariableName;
  }

  /**
   * The superclass of the element class.
   * <p>
   * Currently, the element class parameterized with E.
   * 
   * @return a ParameterizedTypeName
   * @see ParameterizedTypeName
   */
  @Override
  TypeName superclassTypeName() {
    return superclassTypeName;
  }

}
