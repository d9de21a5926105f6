/*
 * Has no fields, so Gson reads a paging object into it and keeps nothing.
 */
package fenlator.zwenexsys.com.fenlator.model2;

public class Paging {
}
