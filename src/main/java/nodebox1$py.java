/*
 * Exposes an empty Python module body to the Jython runtime so it can be imported or run as a
 * program. The constructor builds the module's code object with this instance as its function
 * table. The runtime then reaches the body through call_function by index, and the body only
 * returns None. Each construction overwrites the static fields.
 */
import org.python.compiler.APIVersion;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeFlag;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunctionTable;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;

@APIVersion(32)
@MTime(1323684623296L)
public class nodebox1$py extends PyFunctionTable implements PyRunnable {
    static nodebox1$py instance;
    static PyString sourceFileName;
    static PyCode moduleCode;

    public PyObject f$0(PyFrame frame,ThreadState state) {
        frame.f_lasti=-1;
        return Py.None;
    }

    public nodebox1$py(String filename) {
        instance=this;
        sourceFileName=PyString.fromInterned("C:\\Documents and Settings\\Administrator\\Projects\\nodebox\\src-python\\nodebox1\\__init__.py");
        // Takes no arguments and uses function index 0, which call_function maps to f$0.
        moduleCode=Py.newCode(0,new String[0],filename,"<module>",0,false,false,instance,0,null,null,0,CodeFlag.CO_GENERATOR_ALLOWED.flag);
    }

    public PyCode getMain() {
        return moduleCode;
    }

    public static void main(String[] args) throws Exception {
        // Wraps the module code in a simple bootstrap and passes it, with the command-line
        // arguments, to Py.runMain.
        Py.runMain(CodeLoader.createSimpleBootstrap(new nodebox1$py("nodebox1$py").getMain()),args);
    }

    public static CodeBootstrap getCodeBootstrap() {
        // The reflection bootstrap creates instances through the String filename constructor.
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(nodebox1$py.class);
    }

    public PyObject call_function(int index,PyFrame frame,ThreadState state) {
        // Index 0 is the one given to Py.newCode; any other index yields null instead of throwing.
        switch (index){
            case 0: return f$0(frame,state);
            default:
                return null;
        }
    }

}
