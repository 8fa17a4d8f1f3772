// Stands in for the supported-hosts library's Uti, a type that the LiveData posters post as it
// comes; no registry serves it and no member of it is called.
package com.easyplex.easyplexsupportedhosts.Utils;

public class Uti {
}
