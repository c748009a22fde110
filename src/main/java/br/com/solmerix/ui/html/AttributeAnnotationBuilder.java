/*
 * Staged builder steps for AttributeAnnotation: each step returns the next interface, so a caller
 * must set name, then identifier, then type name before build can be reached.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.TypeName;

interface AttributeAnnotationBuilder {

  AttributeAnnotationBuilderName name(String name);

  interface AttributeAnnotationBuilderName {

    AttributeAnnotationBuilderIdentifier identifier(String identifier);

  }

  interface AttributeAnnotationBuilderIdentifier {

    AttributeAnnotationBuilderTypeName typeName(TypeName typeName);

  }

  interface AttributeAnnotationBuilderTypeName {

    AttributeAnnotation build();

  }

}
