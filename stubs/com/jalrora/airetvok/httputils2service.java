// Stand-in for the OkHttpUtils2 library's module (no registry serves it): a field type only.
package com.jalrora.airetvok;

public class httputils2service {
}
