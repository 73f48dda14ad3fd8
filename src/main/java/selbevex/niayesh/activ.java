package selbevex.niayesh;

/** A module that no other module uses any member of. */
public class activ {
}
