/*
 * Staged builder steps for ElementMethod, in the order tag name, class name, proto type name,
 * child list. The child list step accepts either a List or varargs, and both lead to the same
 * final stage that exposes build.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.List;

interface ElementMethodBuilder {

  ElementMethodBuilderTagName tagName(String tagName);

  interface ElementMethodBuilderTagName {

    ElementMethodBuilderClassName className(ClassName className);

  }

  interface ElementMethodBuilderClassName {

    ElementMethodBuilderProtoTypeName protoTypeName(TypeName protoTypeName);

  }

  interface ElementMethodBuilderProtoTypeName {

    ElementMethodBuilderChildList childList(List<Child> childList);

    ElementMethodBuilderChildList childList(Child... elements);

  }

  interface ElementMethodBuilderChildList {

    ElementMethod build();

  }

}
