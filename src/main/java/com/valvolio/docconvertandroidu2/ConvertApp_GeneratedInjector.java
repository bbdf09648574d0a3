package com.valvolio.docconvertandroidu2;

public interface ConvertApp_GeneratedInjector {
  void injectConvertApp(ConvertApp convertApp);
}
