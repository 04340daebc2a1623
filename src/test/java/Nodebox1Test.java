/*
 * Checks the Jython module class nodebox1$py three ways: started as a program with arguments,
 * imported by an interpreter, and called through its function table with a hand-built frame.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.python.core.Py;
import org.python.core.PyFrame;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyStringMap;
import org.python.core.PyTableCode;
import org.python.util.PythonInterpreter;

// Jython sets sys.argv only when it first starts, so the start as a program runs first.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Nodebox1Test {

    @Test
    public void job1StartsAsProgramWithArguments() throws Exception {
        nodebox1$py.main(new String[] {"a", "b"});
        PyObject main = Py.getSystemState().modules.__finditem__("__main__");
        assertEquals("__main__", main.__getattr__("__name__").toString());
        // sys.argv must equal exactly the two passed arguments, with no program name ahead of
        // them.
        assertEquals(new PyList(new PyObject[] {Py.newString("a"), Py.newString("b")}), Py.getSystemState().argv);
    }

    @Test
    public void job2ImportsFromJython() {
        PythonInterpreter interpreter = new PythonInterpreter();
        interpreter.exec("import nodebox1");
        PyObject module = interpreter.get("nodebox1");
        assertEquals("nodebox1", module.__getattr__("__name__").toString());
        // The module's __file__ names the class file, so the import was resolved to nodebox1$py.
        assertTrue(module.__getattr__("__file__").toString().endsWith("nodebox1$py.class"));
    }

    @Test
    public void job3FunctionTableRunsBodyForIndexZeroOnly() {
        nodebox1$py table = new nodebox1$py("nodebox1");
        PyFrame frame = new PyFrame((PyTableCode) table.getMain(), new PyStringMap());
        // Setting a value other than -1 beforehand lets the reset to -1 after running index zero
        // be seen.
        frame.f_lasti = 3;
        assertEquals(Py.None, table.call_function(0, frame, Py.getThreadState()));
        assertEquals(-1, frame.f_lasti);
        // Index one has no body in the table, so null comes back.
        assertNull(table.call_function(1, frame, Py.getThreadState()));
    }
}
