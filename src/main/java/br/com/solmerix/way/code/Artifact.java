/*
 * Wraps a generated JavaPoet file; since writeTo is package-private, only code in this package,
 * such as AnnotationProcessor, writes it through the Filer.
 */
package br.com.solmerix.way.code;

import com.squareup.javapoet.JavaFile;

import java.io.IOException;

import javax.annotation.processing.Filer;

/**
 * One file that an AnnotationProcessor writes.
 */
public final class Artifact {

  private final JavaFile javaFile;

  private Artifact(JavaFile javaFile) {
    this.javaFile = javaFile;
  }

  public static Artifact of(JavaFile javaFile) {
    return new Artifact(javaFile);
  }

  void writeTo(Filer filer) throws IOException {
    javaFile.writeTo(filer);
  }

}
