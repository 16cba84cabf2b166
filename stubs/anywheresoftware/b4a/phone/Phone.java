// Stand-in for the B4A Phone library's Phone (no registry serves it): only constructed.
package anywheresoftware.b4a.phone;

public class Phone {
}
