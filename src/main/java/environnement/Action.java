package environnement;

/** Action 
 * 
 */
public interface Action {

}
