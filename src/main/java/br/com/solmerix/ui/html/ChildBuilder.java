/*
 * Staged builder steps for Child, forcing the order parent class name, tag name, child class name,
 * inner class name; only after these is build exposed.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

interface ChildBuilder {

  ChildBuilderParentClassName parentClassName(ClassName parentClassName);

  interface ChildBuilderParentClassName {

    ChildBuilderTagName tagName(String tagName);

  }

  interface ChildBuilderTagName {

    ChildBuilderChildClassName childClassName(ClassName childClassName);

  }

  interface ChildBuilderChildClassName {

    ChildBuilderInnerClassName innerClassName(ClassName innerClassName);

  }

  interface ChildBuilderInnerClassName {

    Child build();

  }

}
