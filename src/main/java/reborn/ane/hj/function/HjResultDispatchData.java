/*
 * Holds one queued status event: the tag and JSON text that HjResultDispatch could not yet
 * dispatch.
 */
package reborn.ane.hj.function;

public class HjResultDispatchData
{
    public String tag = null;
    public String data = null;
}
