package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.List;

/**
 * Staged builder: tagName, className, protoTypeName, then childList as a list or varargs, then
 * build.
 */
interface ElementMethodBuilder {

  ElementMethodBuilderTagName tagName(String s);

  interface ElementMethodBuilderTagName {

    ElementMethodBuilderClassName className(ClassName className);

  }

  interface ElementMethodBuilderClassName {

    ElementMethodBuilderProtoTypeName protoTypeName(TypeName className);

  }

  interface ElementMethodBuilderProtoTypeName {

    ElementMethodBuilderChildList childList(List<Child> childs);

    ElementMethodBuilderChildList childList(Child... childs);

  }

  interface ElementMethodBuilderChildList {

    ElementMethod build();

  }

}
