/*
 * Holds the three class names taken from a NamingBuilderPojo in final fields and judges equality
 * with a Tester over all three accessors.
 */
package br.com.solmerix.ui.html;

import br.com.solmerix.way.testable.Equality;
import br.com.solmerix.way.testable.Tester;

import com.squareup.javapoet.ClassName;

final class NamingPojo extends Naming {

  /**
   * Built once per class and shared. A property left out of it would be ignored by isEqualTo.
   */
  private static final Tester<Naming> ___TESTER___ = Tester.of(Naming.class)
    .add("className", Naming::className)
    .add("specClassName", Naming::specClassName)
    .add("elementClassName", Naming::elementClassName)
    .build();

  private final ClassName className;

  private final ClassName specClassName;

  private final ClassName elementClassName;

  /**
   * Values are copied at construction, so later setter calls on the same builder do not change
   * this instance.
   */
  public NamingPojo(NamingBuilderPojo builder) {
    this.className = builder.___get___className();
    this.specClassName = builder.___get___specClassName();
    this.elementClassName = builder.___get___elementClassName();
  }

  @Override
  public Equality isEqualTo(Object obj) {
    return ___TESTER___.test(this, obj);
  }

  @Override
  ClassName className() {
    return className;
  }

  @Override
  ClassName specClassName() {
    return specClassName;
  }

  @Override
  ClassName elementClassName() {
    return elementClassName;
  }

}
