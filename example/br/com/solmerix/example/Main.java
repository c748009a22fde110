package br.com.solmerix.example;

import br.com.solmerix.ui.html.Body;
import br.com.solmerix.ui.html.Html;
import br.com.solmerix.ui.html.P;

public class Main {

  public static void main(String[] args) {
    Html html = Html.of();
    Body body = html.body().id("page");
    body.h1().styleClass("title");
    P p = body.p();
    // end() returns the element that made the child: here p, which then gets a line break
    ((P) p.a().href("/docs").end()).br();
    body.add(html.p().styleClass("note"));
    System.out.println(body);
  }

}
