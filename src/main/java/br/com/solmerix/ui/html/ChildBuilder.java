package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;

/**
 * Staged builder fixing the order parentClassName, tagName, childClassName, innerClassName; build
 * comes only at the end.
 */
interface ChildBuilder {

  ChildBuilderParentClassName parentClassName(ClassName className);

  interface ChildBuilderParentClassName {

    ChildBuilderTagName tagName(String s);

  }

  interface ChildBuilderTagName {

    ChildBuilderChildClassName childClassName(ClassName className);

  }

  interface ChildBuilderChildClassName {

    ChildBuilderInnerClassName innerClassName(ClassName className);

  }

  interface ChildBuilderInnerClassName {

    Child build();

  }

}
