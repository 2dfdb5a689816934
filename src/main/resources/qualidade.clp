;; Regras de qualidade dos dispositivos de campo.
(import br.unb.graco.jessteste.model.*)

(deftemplate Device (declare (from-class Device)))
(deftemplate Warning (declare (from-class Warning)))

;; Um dispositivo com qualidade 0 recebe um aviso de qualidade ruim;
;; os de outra qualidade, nenhum.
(defrule qualidade-ruim
    "Avisa que a qualidade do dispositivo é ruim"
    (Device (quality 0) (identificador ?id) (descricao ?descricao))
    =>
    (add (new Warning (str-cat ?id " - " ?descricao ": qualidade ruim"))))
