// Replacement for the B4A runtime's B4AActivity (written for this project): marks the generated activity.
package anywheresoftware.b4a;

public interface B4AActivity {
}
