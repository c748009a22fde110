package br.com.solmerix.way.code;

import com.squareup.javapoet.ClassName;
import com.squareup.javapoet.TypeName;

import java.util.Optional;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.DeclaredType;
import javax.lang.model.type.TypeKind;
import javax.lang.model.type.TypeMirror;

/**
 * A type as a class literal names it: a class or interface, or a primitive.
 */
public final class SimpleTypeInfo {

  private final TypeMirror typeMirror;

  private SimpleTypeInfo(TypeMirror typeMirror) {
    this.typeMirror = typeMirror;
  }

  public static SimpleTypeInfo of(TypeMirror typeMirror) {
    return new SimpleTypeInfo(typeMirror);
  }

  public ClassName className() {
    return typeInfo().get().className();
  }

  public TypeName typeName() {
    return TypeName.get(typeMirror);
  }

  /**
   * Empty for a primitive, or for a type that does not resolve.
   */
  public Optional<TypeInfo> typeInfo() {
    return typeMirror.getKind() == TypeKind.DECLARED
        ? Optional.of(TypeInfo.of((TypeElement) ((DeclaredType) typeMirror).asElement()))
        : Optional.empty();
  }

}
