// Module of the app that only srvstream names, as a field type.
package com.jalrora.airetvok;

public class starter {
}
