/*
 * Staged builder for ProtoNaming: each setter returns the interface for the next step, so calls
 * must go elementClassName, typeVariableName, protoTypeVariableName, superclassTypeName, and build
 * becomes reachable only after all four are set.
 */
package br.com.solmerix.ui.html;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;
import com.squareup.javapoet.TypeVariableName;

interface ProtoNamingBuilder {

  interface ProtoNamingBuilderElementClassName {

    ProtoNamingBuilderTypeVariableName typeVariableName(TypeVariableName typeVariableName);

  }

  interface ProtoNamingBuilderTypeVariableName {

    ProtoNamingBuilderProtoTypeVariableName protoTypeVariableName(TypeVariableName protoTypeVariableName);

  }

  interface ProtoNamingBuilderProtoTypeVariableName {

    ProtoNamingBuilderSuperclassTypeName superclassTypeName(TypeName superclassTypeName);

  }

  interface ProtoNamingBuilderSuperclassTypeName {

    ProtoNaming build();

  }

  ProtoNamingBuilderElementClassName elementClassName(ClassName elementClassName);

}
